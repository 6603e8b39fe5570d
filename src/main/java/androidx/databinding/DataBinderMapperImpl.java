package androidx.databinding;

/**
 * The mapper DataBindingUtil loads by this name. The data binding compiler generates it per app;
 * here it hands on to the app's own mapper, com.game.mail.DataBinderMapperImpl.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.game.mail.DataBinderMapperImpl());
    }
}
