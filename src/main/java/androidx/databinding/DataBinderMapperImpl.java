package androidx.databinding;

/**
 * The mapper DataBindingUtil loads by this name. It hands every lookup to the app module's
 * mapper, which in turn adds the mappers of the libraries it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.jalvidex.kangaroomemberapp.DataBinderMapperImpl());
  }
}
