/*
 * The constructor adds the app's own generated mapper to the merged set, so binding lookups reach
 * the app's layouts.
 */
package androidx.databinding;

/**
 * The mapper DataBindingUtil creates; the Android Gradle plugin generates it in every app that uses
 * data binding. It hands on to the app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.dorrovel.fontsize.DataBinderMapperImpl());
    }
}
