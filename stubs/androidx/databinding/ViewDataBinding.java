// Stand-in for the AndroidX data-binding runtime (not served by a registry): the members that the
// generated-style binding classes of this app call, rebinding synchronously on every change.
package androidx.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

public abstract class ViewDataBinding extends BaseObservable {
    private static final Map<View, ViewDataBinding> ROOTS = new WeakHashMap<>();
    private final View mRoot;
    private final Map<Integer, Object> mObserved = new HashMap<>();
    private final Map<Integer, Object> mListeners = new HashMap<>();
    private LifecycleOwner mLifecycleOwner;
    private ViewDataBinding mContainingBinding;
    private boolean mRebinding;
    private boolean mPendingRebind;

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mRoot = root;
    }

    public View getRoot() {
        return mRoot;
    }

    public static ViewDataBinding getBinding(View view) {
        return ROOTS.get(view);
    }

    protected void setRootTag(View view) {
        ROOTS.put(view, this);
    }

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    public abstract boolean setVariable(int variableId, Object value);

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    protected abstract void executeBindings();

    /**
     * Rebinds at once on the calling thread in this stub, unlike AndroidX, which posts the rebind
     * to the next frame and waits while the lifecycle owner is not yet started.
     */
    protected void requestRebind() {
        if (mContainingBinding != null) {
            mContainingBinding.requestRebind();
            return;
        }
        executePendingBindings();
    }

    /**
     * Here a nested call only sets a flag so that the loop runs executeBindings again, and each
     * pass runs even with nothing pending; AndroidX instead schedules a new rebind for a nested
     * call and skips executeBindings when hasPendingBindings is false.
     */
    public void executePendingBindings() {
        if (mRebinding) {
            mPendingRebind = true;
            return;
        }
        mRebinding = true;
        try {
            do {
                mPendingRebind = false;
                executeBindings();
            } while (mPendingRebind);
        } finally {
            mRebinding = false;
        }
    }

    protected static void executeBindingsOn(ViewDataBinding other) {
        if (other.hasPendingBindings()) other.executeBindings();
    }

    protected void setContainedBinding(ViewDataBinding binding) {
        if (binding != null) binding.mContainingBinding = this;
    }

    public LifecycleOwner getLifecycleOwner() {
        return mLifecycleOwner;
    }

    /**
     * Only re-observes the LiveData fields in this stub; AndroidX also watches the owner's
     * lifecycle so that rebinds held back until it starts then run.
     */
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        mLifecycleOwner = lifecycleOwner;
        for (Map.Entry<Integer, Object> e : mObserved.entrySet()) {
            if (e.getValue() instanceof LiveData) observeLiveData(e.getKey(), (LiveData<?>) e.getValue());
        }
    }

    private void handleFieldChange(int localFieldId, Object object, int fieldId) {
        if (onFieldChange(localFieldId, object, fieldId)) requestRebind();
    }

    @SuppressWarnings("unchecked")
    private void unregister(int localFieldId) {
        Object old = mObserved.remove(localFieldId);
        Object listener = mListeners.remove(localFieldId);
        if (old instanceof Observable) ((Observable) old).removeOnPropertyChangedCallback((Observable.OnPropertyChangedCallback) listener);
        if (old instanceof LiveData) ((LiveData<Object>) old).removeObserver((Observer<Object>) listener);
    }

    protected boolean updateRegistration(int localFieldId, Observable observable) {
        if (mObserved.get(localFieldId) == observable && observable != null) return false;
        unregister(localFieldId);
        if (observable == null) return true;
        // This callback holds the binding strongly, while AndroidX registers listeners that
        // reference the binding weakly.
        Observable.OnPropertyChangedCallback callback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                handleFieldChange(localFieldId, sender, propertyId);
            }
        };
        mObserved.put(localFieldId, observable);
        mListeners.put(localFieldId, callback);
        observable.addOnPropertyChangedCallback(callback);
        return true;
    }

    protected boolean updateLiveDataRegistration(int localFieldId, LiveData<?> liveData) {
        if (mObserved.get(localFieldId) == liveData && liveData != null) return false;
        unregister(localFieldId);
        if (liveData == null) return true;
        mObserved.put(localFieldId, liveData);
        observeLiveData(localFieldId, liveData);
        return true;
    }

    @SuppressWarnings("unchecked")
    private void observeLiveData(int localFieldId, LiveData<?> liveData) {
        Object old = mListeners.remove(localFieldId);
        if (old != null) ((LiveData<Object>) liveData).removeObserver((Observer<Object>) old);
        if (mLifecycleOwner == null) return;
        Observer<Object> observer = value -> handleFieldChange(localFieldId, liveData, 0);
        mListeners.put(localFieldId, observer);
        ((LiveData<Object>) liveData).observe(mLifecycleOwner, observer);
    }

    public static boolean safeUnbox(Boolean value) {
        return value != null && value;
    }

    public static long safeUnbox(Long value) {
        return value == null ? 0L : value;
    }

    public static int safeUnbox(Integer value) {
        return value == null ? 0 : value;
    }

    protected static int getColorFromResource(View view, int resourceId) {
        return view.getContext().getColor(resourceId);
    }

    protected static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater, int layoutId,
            ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent, (DataBindingComponent) bindingComponent);
    }

    protected static ViewDataBinding bind(Object bindingComponent, View view, int layoutId) {
        return DataBindingUtil.bind(view, layoutId, (DataBindingComponent) bindingComponent);
    }

    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    private static void mapBindings(DataBindingComponent component, View view, Object[] bindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds, boolean isRoot) {
        Object tag = view.getTag();
        int index = -1;
        if (isRoot && tag instanceof String && ((String) tag).startsWith("layout")) {
            index = 0;
        } else if (tag instanceof String && ((String) tag).startsWith("binding_")) {
            index = Integer.parseInt(((String) tag).substring("binding_".length()));
        } else if (viewsWithIds != null && view.getId() != View.NO_ID) {
            index = viewsWithIds.get(view.getId(), -1);
        }
        if (index >= 0 && bindings[index] == null) bindings[index] = view;
        if (!(view instanceof ViewGroup)) return;
        ViewGroup group = (ViewGroup) view;
        int[] includeIndexes = includes == null || index < 0 ? null : includes.indexes[index];
        int used = 0;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            Object childTag = child.getTag();
            if (includeIndexes != null && used < includeIndexes.length && childTag instanceof String
                    && ((String) childTag).startsWith("layout/" + includes.layouts[index][used] + "_")) {
                bindings[includeIndexes[used]] = DataBindingUtil.bind(child, includes.layoutIds[index][used], component);
                used++;
            } else {
                mapBindings(component, child, bindings, includes, viewsWithIds, false);
            }
        }
    }

    protected static class IncludedLayouts {
        public final String[][] layouts;
        public final int[][] indexes;
        public final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }
    }
}
