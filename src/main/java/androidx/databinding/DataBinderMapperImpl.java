package androidx.databinding;

/**
 * The mapper DataBindingUtil loads by this name: the app's own mapper, which in turn adds the
 * library mappers it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    // Each mapper added here is asked in turn when a binding class is looked up.
    addMapper(new io.upnext.wms.DataBinderMapperImpl());
  }
}
