// Stand-in for the data-binding mapper of the com.ahzy.topon library: its own layouts are not here, so it maps nothing.
package com.ahzy.topon;

public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
