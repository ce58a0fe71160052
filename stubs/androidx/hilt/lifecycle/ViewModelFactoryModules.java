// Stand-in for androidx.hilt:hilt-lifecycle-viewmodel (not served here): the checked-in component
// only names these two modules, which bind nothing the app uses.
package androidx.hilt.lifecycle;

import dagger.Module;

public final class ViewModelFactoryModules {

    @Module
    public abstract static class ActivityModule {
    }

    @Module
    public abstract static class FragmentModule {
    }
}
