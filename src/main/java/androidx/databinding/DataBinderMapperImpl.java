package androidx.databinding;

/**
 * The mapper DataBindingUtil creates. It hands every layout lookup on to the app's mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new dz.gg.store.animecharactercomparator.DataBinderMapperImpl());
  }
}
