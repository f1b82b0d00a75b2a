/*
 * Registers the app module's mapper in the constructor, so DataBindingUtil can resolve the app's
 * layouts to binding classes.
 */
package androidx.databinding;

/**
 * DataBindingUtil instantiates this class by name; a Gradle build generates it in the app. It
 * merges the app module's mapper, which brings in the library's own through collectDependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.fendator.DataBinderMapperImpl());
    }
}
