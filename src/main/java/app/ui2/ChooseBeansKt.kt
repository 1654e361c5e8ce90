package app.ui2

import app.model.SimpleChooseBean

/** Options for a choice dialog: each text, valued by its position. */
fun toChooseBeans(items: List<String>): List<SimpleChooseBean> = items.mapIndexed { i, text -> SimpleChooseBean(i, text) }
