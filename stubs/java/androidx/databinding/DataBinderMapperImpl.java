// Stands for androidx.databinding.DataBinderMapperImpl, which the data-binding build step generates
// into the app (the data-binding runtime is not served to this build): the root mapper that
// DataBindingUtil asks, holding the app module's mapper.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.solvevex.macropay.DataBinderMapperImpl());
    }
}
