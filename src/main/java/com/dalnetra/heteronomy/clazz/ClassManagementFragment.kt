package com.dalnetra.heteronomy.clazz

import androidx.fragment.app.Fragment

class ClassManagementFragment : Fragment()
