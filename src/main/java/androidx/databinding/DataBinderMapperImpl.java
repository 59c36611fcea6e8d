package androidx.databinding;

/**
 * The root mapper that a data-binding build generates and DataBindingUtil instantiates. It adds
 * the app module's mapper, which brings in the baseAdapters and com.miroro.grocery.impl mappers
 * through its collectDependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.miroro.grocery.DataBinderMapperImpl());
    }
}
