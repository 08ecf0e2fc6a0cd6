// Stand-in for the data-binding mapper of the com.ahzy.statistics library: its own layouts are not here, so it maps nothing.
package com.ahzy.statistics;

public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
