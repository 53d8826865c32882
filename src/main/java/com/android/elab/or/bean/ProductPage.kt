/*
 * Pairs a total count with an array of Product entries.
 */
package com.android.elab.or.bean

data class ProductPage(
    var totalCount: Int,
    var items: Array<Product>
)
