// Stands in for the ahzy framework's load-more modes (com.ahzy.base.arch.list.loadmore).
package com.ahzy.base.arch.list.loadmore

/** NONE: the list loads no more rows at its end. */
enum class LoadMoreType { NONE }
