package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil loads by this name. It joins the app's own mapper,
 * which in turn brings in the base adapters mapper through collectDependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new jp.co.garlalio.minkara.minkara.DataBinderMapperImpl());
  }
}
