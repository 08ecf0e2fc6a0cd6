// Stand-in for the data-binding mapper of the com.rainy.dialog library: its own layouts are not here, so it maps nothing.
package com.rainy.dialog;

public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
