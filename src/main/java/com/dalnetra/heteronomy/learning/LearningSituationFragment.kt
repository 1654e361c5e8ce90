package com.dalnetra.heteronomy.learning

import androidx.fragment.app.Fragment

class LearningSituationFragment : Fragment()
