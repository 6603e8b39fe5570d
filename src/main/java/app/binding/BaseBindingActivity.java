/*
 * Inflates the layout id chosen by the subclass through data binding in onCreate and keeps the
 * binding. It then sets this activity as the binding's lifecycle owner, puts the app view model in
 * variable 1 and calls initView. getBinding throws until onCreate has set the binding.
 */
package app.binding;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseBindingActivity<T extends ViewDataBinding> extends LoadingActivity {
    public T binding;

    public final T getBinding() {
        T t = this.binding;
        if (t != null) {
            return t;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    public abstract int getLayoutId();

    public abstract void initView(Bundle bundle);

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        T t = (T) DataBindingUtil.setContentView(this, getLayoutId());
        Intrinsics.checkNotNullExpressionValue(t, "setContentView<T>(this, getLayoutId())");
        this.binding = t;
        getBinding().setLifecycleOwner(this);
        getBinding().setVariable(1, getAppViewModel());
        // Runs last, so subclasses can already call getBinding inside initView.
        initView(bundle);
    }
}
