/*
 * Holds the LoaderInfo entries in loaders. When the ViewModel is cleared, it tears each one down
 * in a fixed order: cancel and abandon the load, detach the observer, unregister the LoaderInfo as
 * listener, then reset the loader's flags. The container is emptied last so that no LoaderInfo
 * stays referenced.
 */
package app.loader;

import O2.LoaderResultHandler;
import O2.SignInLoader;

import androidx.collection.l_2;
import androidx.lifecycle.ViewModel;

import app.poi.ResultObserver;

/**
 * 保存所有LoaderInfo的ViewModel，清除時銷毀全部Loader
 */
public final class LoaderViewModel extends ViewModel {
    public boolean retained = false;

    public final l_2 loaders = new l_2();

    /**
     * Shared factory whose create methods each return a new LoaderViewModel.
     */
    public static final LoaderViewModelFactory FACTORY = new LoaderViewModelFactory();

    /**
     * 銷毀所有Loader並清空loader container
     */
    @Override
    public final void onCleared() {
        l_2 loaderInfo = this.loaders;
        int loaderInfoSize = loaderInfo.f;
        for (int i = 0; i < loaderInfoSize; i++) {

            LoaderInfo loaderInfo1 = (LoaderInfo) loaderInfo.e[i];
            // 取消載入並將Loader標記為放棄
            loaderInfo1.loader.cancelLoad();
            SignInLoader loader = loaderInfo1.loader;
            loader.abandoned = true;
            // 移除observer，已交付數據時通知callback
            ResultObserver observer = loaderInfo1.observer;
            // loaderInfo1.i clears loaderInfo1.observer, so the later checks read the local copy.
            if (observer != null) {
                loaderInfo1.i(observer);
                if (observer.done) {
                    ((LoaderResultHandler) observer.target).getClass();
                }
            }
            // 用loaderInfo實例註銷Loader的listener
            LoaderInfo listener = loader.listener;
            // The listener must be exactly this LoaderInfo, which its constructor set. A missing
            // or different listener throws instead of clearing another registration.
            if (listener == null) {
                throw new IllegalStateException("No listener register");
            }
            if (listener != loaderInfo1) {
                throw new IllegalArgumentException("Attempting to unregister the wrong listener");
            }
            loader.listener = null;

            if (observer != null) {
                boolean result = observer.done;
            }
            // 重置Loader狀態
            loader.reset = true;
            loader.started = false;
            loader.abandoned = false;
            loader.contentChanged = false;

        }
        // Each slot is nulled before the count goes to zero, which releases the LoaderInfo
        // references instead of only hiding them.
        int size = loaderInfo.f;
        Object[] objArr = loaderInfo.e;
        for (int i2 = 0; i2 < size; i2++) {
            objArr[i2] = null;
        }
        loaderInfo.f = 0;
    }

}
