// Stand-in for the data-binding mapper of the com.ahzy.common library: its own layouts are not here, so it maps nothing.
package com.ahzy.common;

public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
