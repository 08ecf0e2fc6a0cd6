/*
 * Builds the merged mapper by adding the app module's own mapper through addMapper, so layout
 * lookups go through that mapper.
 */
package androidx.databinding;

/**
 * The app's mapper, loaded by name by DataBindingUtil: the app module's layouts and, through its
 * collectDependencies, those of the libraries.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.calviria.xxcx.DataBinderMapperImpl());
  }
}
