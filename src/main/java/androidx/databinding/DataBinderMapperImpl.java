package androidx.databinding;

/**
 * Loaded by name from DataBindingUtil. Adding the app's mapper also adds the mappers it lists in
 * collectDependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.zenlemex.tracker.DataBinderMapperImpl());
  }
}
