/*
 * A merged mapper whose constructor registers an AppDataBinderMapper, so binding lookups go
 * through it.
 */
package androidx.databinding;

/**
 * The mapper that DataBindingUtil loads by this name: the app's own, which adds the adapters'
 * mapper itself.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new app.databinding.AppDataBinderMapper());
    }
}
