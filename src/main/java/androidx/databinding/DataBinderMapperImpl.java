/*
 * A single addMapper call in the package-private constructor is all the setup this merged mapper
 * gets.
 */
package androidx.databinding;

/**
 * The mapper DataBindingUtil creates: merges the app's layout mapper and, through its
 * dependencies, the one of the data-binding adapters library.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.android.elab.etouch.DataBinderMapperImpl());
  }
}
