/*
 * Pairs a list of Record items with a totalCount that is stored separately and never computed from
 * items.
 */
package com.android.elab.or.bean

data class RecordListBean(
    var totalCount: Int,
    var items: List<Record>
)
