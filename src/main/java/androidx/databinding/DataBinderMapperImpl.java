package androidx.databinding;

/**
 * The merged mapper that DataBindingUtil loads, as data binding generates it in the app: it hands
 * layouts to the app's own mapper (which adds the library adapters' mapper as its dependency).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    // Every layout lookup goes through this one mapper and the mappers it depends on.
    addMapper(new com.tormerio.DataBinderMapperImpl());
  }
}
