/*
 * Top-level data-binding mapper that holds only the app module's generated mapper, so all layout
 * lookups are resolved there.
 */
package androidx.databinding;

/**
 * The app's data-binding mapper, loaded by DataBindingUtil: it delegates to the mapper of the app
 * module, as the Android Gradle plugin generates it.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.mivero.DataBinderMapperImpl());
  }
}
