/*
 * Binds the add-person screen's views to an AddPersonViewModel (vm) and an AddPersonFragment
 * (page). Setting vm or page, or a change in one of three observed values, ORs a bit into
 * mDirtyFlags and requests a rebind. The observed values are the tab flag, the empty-layout flag
 * and the phone text. executeBindings later takes and clears those bits and refreshes only the
 * views whose bits are set. Text typed into the phone field flows back into the view model through
 * inputTextListener, and click listeners forward to fragment methods. After construction,
 * mDirtyFlags is read and written only while holding this object's lock.
 */
package com.ralteza.traveltrackrecord.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import bindingadapter.ViewAdapters;

import clickadapter.ClickAdapters;

import toolbar.ToolbarInfo;

public class ActivityAddpersonBindingImpl extends ActivityAddpersonBinding  {

    /**
     * Null because the layout has no included sub-layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These three views carry no binding expressions, so they are found by id; each value is
        // the view's slot in the bindings array (15, 16, 17).
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ralteza.traveltrackrecord.R.id.addperson_phonne, 15);
        sViewsWithIds.put(com.ralteza.traveltrackrecord.R.id.layout, 16);
        sViewsWithIds.put(com.ralteza.traveltrackrecord.R.id.nativeAdView, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView titleTextView;
    @NonNull
    private final android.view.View dividerView;
    @NonNull
    private final android.widget.ImageView leftIcon;
    @NonNull
    private final android.widget.TextView contentTextView;
    @NonNull
    private final android.widget.ImageView rightIcon;
    @NonNull
    private final android.widget.TextView selectPhoneView;
    @NonNull
    private final android.widget.EditText inputEditText;
    @NonNull
    private final android.widget.TextView addPersonView;
    // variables
    private SelectPhoneClickListener mPageSelectPhoneClickAndroidViewViewOnClickListener;
    /**
     * Like the field above, these listener objects are created on first need in executeBindings
     * and then reused on every later rebind, with only their page reference replaced.
     */
    private AddPersonClickListener mPageAddPersonClickAndroidViewViewOnClickListener;
    private RightClickListener mPageRightClickAndroidViewViewOnClickListener;
    private ShareFriendClickListener mPageShareFriendClickAndroidViewViewOnClickListener;
    private LeftClickListener mPageLeftClickAndroidViewViewOnClickListener;
    /**
     * Reverse direction of the phone field: after each text change it copies the EditText's text
     * into vm's phone LiveData, doing nothing when vm or that LiveData is null.
     */
    private androidx.databinding.InverseBindingListener inputTextListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back into vm.inputPhone
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputEditText);
            // localize variables for thread safety
            com.ralteza.traveltrackrecord.moudel.page.addPerson.AddPersonViewModel viewModel = mVm;
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelInputPhone = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                // The phone value comes from getPhone(), the same LiveData that executeBindings
                // registers in slot 2.
                viewModelInputPhone = viewModel.getPhone();

                boolean viewModelInputPhoneJavaLangObjectNull = false;
                viewModelInputPhoneJavaLangObjectNull = (viewModelInputPhone) != (null);
                if (viewModelInputPhoneJavaLangObjectNull) {

                    // This write notifies slot 2, so onChangeInputPhone schedules a rebind that
                    // calls setText with the same string, which the library adapter skips when the
                    // text is unchanged, so the round trip does not loop.
                    viewModelInputPhone.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * All bits start set; the constructor's invalidateAll then replaces them with 0x20.
     */
    private long mDirtyFlags = -1L;

    public ActivityAddpersonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 18 is the size of the bindings array, slots 0 to 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityAddpersonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // 3 is the number of observed fields, matching slots 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[10]
            , (com.anythink.nativead.api.ATNativeAdView) bindings[17]
            , (android.widget.RelativeLayout) bindings[6]
            );
        // Clearing the tags that layout inflation used to locate the bound views.
        this.addpersonList.setTag(null);
        this.addpersonToolbar.setTag(null);
        this.applyNullLayout.setTag(null);
        this.bgIV.setTag(null);
        this.llShare.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleTextView = (android.widget.TextView) bindings[11];
        this.titleTextView.setTag(null);
        this.dividerView = (android.view.View) bindings[12];
        this.dividerView.setTag(null);
        this.leftIcon = (android.widget.ImageView) bindings[3];
        this.leftIcon.setTag(null);
        this.contentTextView = (android.widget.TextView) bindings[4];
        this.contentTextView.setTag(null);
        this.rightIcon = (android.widget.ImageView) bindings[5];
        this.rightIcon.setTag(null);
        this.selectPhoneView = (android.widget.TextView) bindings[7];
        this.selectPhoneView.setTag(null);
        this.inputEditText = (android.widget.EditText) bindings[8];
        this.inputEditText.setTag(null);
        this.addPersonView = (android.widget.TextView) bindings[9];
        this.addPersonView.setTag(null);
        this.rlPerson.setTag(null);
        setRootTag(root);
        // Schedules the first full binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. This is enough because every mask tested in
                // executeBindings includes 0x20, for example 0x20 & 0x29 != 0.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including a pending full refresh, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 41 and 35 are the same ids that setVm and setPage pass to notifyPropertyChanged; any
        // other id leaves nothing set and returns false.
        if (41 == variableId) {
            setVm((com.ralteza.traveltrackrecord.moudel.page.addPerson.AddPersonViewModel) variable);
        }
        else if (35 == variableId) {
            setPage((com.ralteza.traveltrackrecord.moudel.page.addPerson.AddPersonFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.ralteza.traveltrackrecord.moudel.page.addPerson.AddPersonViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x8 reruns every vm-dependent block (masks 0x29, 0x2a, 0x28, 0x2c), but not the
            // click listener block or the 0x20-only block.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    @Override
    public void setPage(@Nullable com.ralteza.traveltrackrecord.moudel.page.addPerson.AddPersonFragment Page) {
        this.mPage = Page;
        synchronized(this) {
            // 0x10 reruns only the listener block, masked by 0x30.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration or updateLiveDataRegistration in
        // executeBindings; unknown slots return false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeIsTabOfMain((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeNullLayout((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeInputPhone((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIsTabOfMain(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsTabOfMain, int fieldId) {
        // fieldId 0 means the whole observed value changed; returning true asks for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNullLayout(androidx.databinding.ObservableBoolean ViewModelNullLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInputPhone(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelInputPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Only the 0x2f and 0x2c blocks see this bit, so just the EditText text is
                    // rewritten.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock means changes that arrive during this
            // pass set fresh bits and get a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralteza.traveltrackrecord.moudel.page.addPerson.AddPersonViewModel vm = mVm;
        com.ralteza.traveltrackrecord.moudel.page.addPerson.AddPersonFragment page = mPage;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsTabOfMain = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsTabOfMainGet = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsTabOfMainNot = false;
        androidx.databinding.ObservableBoolean viewModelNullLayout = null;
        boolean viewModelNullLayoutGet = false;
        int viewModelNullLayoutViewGoneViewVISIBLE = 0;
        int viewModelNullLayoutViewVISIBLEViewGone = 0;
        ToolbarInfo viewModelToolbarInfo = null;
        java.lang.String viewModelToolbarInfoTitle = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelInputPhone = null;
        java.lang.String viewModelInputPhoneGet = null;
        android.view.View.OnClickListener pageSelectPhoneClick = null;
        android.view.View.OnClickListener pageAddPersonClick = null;
        android.view.View.OnClickListener pageRightClick = null;
        android.view.View.OnClickListener pageShareFriendClick = null;
        android.view.View.OnClickListener pageLeftClick = null;

        // 0x2f is 0x20|0x8|0x4|0x2|0x1, meaning a full refresh, a new vm or any observed vm value
        // changed.
        if ((dirtyFlags & 0x2fL) != 0) {


            // With vm null, no LiveData is registered and safeUnbox(null) gives false, so the
            // negated flag is true.
            if ((dirtyFlags & 0x29L) != 0) {
                    if (vm != null) {
                        // read vm.isTabOfMain
                        viewModelIsTabOfMain = vm.getMIsTabOfMain();
                    }
                    // Re-registering in slot 0 moves the observer to the current LiveData; passing
                    // null drops the old one.
                    updateLiveDataRegistration(0, viewModelIsTabOfMain);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isTabOfMain.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsTabOfMainGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsTabOfMain != null ? viewModelIsTabOfMain.getValue() : null);
                    // read !(androidx.databinding.ViewDataBinding.safeUnbox(vm.isTabOfMain.getValue()))
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsTabOfMainNot = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(!(androidxDatabindingViewDataBindingSafeUnboxViewModelIsTabOfMainGet)));
            }
            // The empty-layout flag is read from getNeedLogin() and observed in slot 1.
            if ((dirtyFlags & 0x2aL) != 0) {
                    if (vm != null) {
                        // read vm.nullLayout
                        viewModelNullLayout = vm.getNeedLogin();
                    }
                    updateRegistration(1, viewModelNullLayout);


                    if (viewModelNullLayout != null) {
                        // read vm.nullLayout.get()
                        viewModelNullLayoutGet = viewModelNullLayout.get();
                    }
                // A true flag gives the list GONE and the empty layout VISIBLE; false, or a null
                // vm, gives the reverse.
                if((dirtyFlags & 0x2aL) != 0) {
                    if(viewModelNullLayoutGet) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                }
                    // read vm.nullLayout.get() ? View.VISIBLE : View.GONE
                    viewModelNullLayoutViewVISIBLEViewGone = viewModelNullLayoutGet ? android.view.View.VISIBLE : android.view.View.GONE;
                    // read vm.nullLayout.get() ? View.GONE : View.VISIBLE
                    viewModelNullLayoutViewGoneViewVISIBLE = viewModelNullLayoutGet ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            // The toolbar title is not observed, so it refreshes only when vm is set or on a full
            // refresh (0x28 is 0x20|0x8).
            if ((dirtyFlags & 0x28L) != 0) {

                    if (vm != null) {
                        // read vm.getToolbarInfo()
                        viewModelToolbarInfo = vm.getToolbarInfo();
                    }


                    if (viewModelToolbarInfo != null) {
                        // read vm.getToolbarInfo().getTitle()
                        viewModelToolbarInfoTitle = viewModelToolbarInfo.getTitle();
                    }
            }
            if ((dirtyFlags & 0x2cL) != 0) {

                    if (vm != null) {
                        // read vm.inputPhone
                        viewModelInputPhone = vm.getPhone();
                    }
                    // Slot 2 must track the same LiveData that inputTextListener writes to.
                    updateLiveDataRegistration(2, viewModelInputPhone);


                    if (viewModelInputPhone != null) {
                        // read vm.inputPhone.getValue()
                        viewModelInputPhoneGet = viewModelInputPhone.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // With page null, every click variable stays null and the views receive null
            // listeners.
            if (page != null) {
                // read page::selectPhone
                pageSelectPhoneClick = (((mPageSelectPhoneClickAndroidViewViewOnClickListener == null) ? (mPageSelectPhoneClickAndroidViewViewOnClickListener = new SelectPhoneClickListener()) : mPageSelectPhoneClickAndroidViewViewOnClickListener).setValue(page));
                // read page::addPerson
                pageAddPersonClick = (((mPageAddPersonClickAndroidViewViewOnClickListener == null) ? (mPageAddPersonClickAndroidViewViewOnClickListener = new AddPersonClickListener()) : mPageAddPersonClickAndroidViewViewOnClickListener).setValue(page));
                // read page::rightOnClick
                pageRightClick = (((mPageRightClickAndroidViewViewOnClickListener == null) ? (mPageRightClickAndroidViewViewOnClickListener = new RightClickListener()) : mPageRightClickAndroidViewViewOnClickListener).setValue(page));
                // read page::shareFriend
                pageShareFriendClick = (((mPageShareFriendClickAndroidViewViewOnClickListener == null) ? (mPageShareFriendClickAndroidViewViewOnClickListener = new ShareFriendClickListener()) : mPageShareFriendClickAndroidViewViewOnClickListener).setValue(page));
                // read page::leftOnClick
                pageLeftClick = (((mPageLeftClickAndroidViewViewOnClickListener == null) ? (mPageLeftClickAndroidViewViewOnClickListener = new LeftClickListener()) : mPageLeftClickAndroidViewViewOnClickListener).setValue(page));
            }
        }
        // The list and the empty layout always get opposite visibilities.
        if ((dirtyFlags & 0x2aL) != 0) {

            this.addpersonList.setVisibility(viewModelNullLayoutViewGoneViewVISIBLE);
            this.applyNullLayout.setVisibility(viewModelNullLayoutViewVISIBLEViewGone);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // The toolbar, background, share row and person row get the negated tab flag, while
            // dividerView gets the plain flag, so the two groups always receive opposite values.
            ViewAdapters.setVisible(this.addpersonToolbar, androidxDatabindingViewDataBindingSafeUnboxViewModelIsTabOfMainNot, null, null, null);
            ViewAdapters.setVisible(this.bgIV, androidxDatabindingViewDataBindingSafeUnboxViewModelIsTabOfMainNot, null, null, null);
            ViewAdapters.setVisible(this.llShare, androidxDatabindingViewDataBindingSafeUnboxViewModelIsTabOfMainNot, null, null, null);
            ViewAdapters.setVisible(this.dividerView, androidxDatabindingViewDataBindingSafeUnboxViewModelIsTabOfMainGet, null, null, null);
            ViewAdapters.setVisible(this.rlPerson, androidxDatabindingViewDataBindingSafeUnboxViewModelIsTabOfMainNot, null, null, null);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            ClickAdapters.setOnClick(this.llShare, pageShareFriendClick, null);
            ClickAdapters.setOnClick(this.leftIcon, pageLeftClick, null);
            ClickAdapters.setOnClick(this.rightIcon, pageRightClick, null);
            ClickAdapters.setOnClick(this.selectPhoneView, pageSelectPhoneClick, null);
            ClickAdapters.setOnClick(this.addPersonView, pageAddPersonClick, null);
        }
        // 0x20 is set only by invalidateAll, so the title option and the text watcher are applied
        // once per full refresh, not on each value change.
        if ((dirtyFlags & 0x20L) != 0) {

            ViewAdapters.setTextOption(this.titleTextView, 9);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputTextListener);
        }
        // A null title (vm or toolbar info missing) is passed through to setText.
        if ((dirtyFlags & 0x28L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentTextView, viewModelToolbarInfoTitle);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputEditText, viewModelInputPhoneGet);
        }
    }
    // Listener Stub Implementations
    public static class SelectPhoneClickListener implements android.view.View.OnClickListener{
        /**
         * Page that onClick calls; it is set each time executeBindings hands out this listener.
         */
        public com.ralteza.traveltrackrecord.moudel.page.addPerson.AddPersonFragment value;
        /**
         * Returns null for a null page, so the caller binds no listener instead of one with
         * nothing to call.
         */
        public SelectPhoneClickListener setValue(com.ralteza.traveltrackrecord.moudel.page.addPerson.AddPersonFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // A click calls onPermissionClick.
            this.value.onPermissionClick(arg0);
        }
    }
    /**
     * Forwards clicks on addPersonView to onAddClick.
     */
    public static class AddPersonClickListener implements android.view.View.OnClickListener{
        public com.ralteza.traveltrackrecord.moudel.page.addPerson.AddPersonFragment value;
        public AddPersonClickListener setValue(com.ralteza.traveltrackrecord.moudel.page.addPerson.AddPersonFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onAddClick(arg0);
        }
    }
    /**
     * Forwards clicks on rightIcon to onShareTipClick.
     */
    public static class RightClickListener implements android.view.View.OnClickListener{
        public com.ralteza.traveltrackrecord.moudel.page.addPerson.AddPersonFragment value;
        public RightClickListener setValue(com.ralteza.traveltrackrecord.moudel.page.addPerson.AddPersonFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onShareTipClick(arg0);
        }
    }
    /**
     * Forwards clicks on llShare to onLocateClick.
     */
    public static class ShareFriendClickListener implements android.view.View.OnClickListener{
        public com.ralteza.traveltrackrecord.moudel.page.addPerson.AddPersonFragment value;
        public ShareFriendClickListener setValue(com.ralteza.traveltrackrecord.moudel.page.addPerson.AddPersonFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onLocateClick(arg0);
        }
    }
    /**
     * Forwards clicks on leftIcon to onBackClick.
     */
    public static class LeftClickListener implements android.view.View.OnClickListener{
        public com.ralteza.traveltrackrecord.moudel.page.addPerson.AddPersonFragment value;
        public LeftClickListener setValue(com.ralteza.traveltrackrecord.moudel.page.addPerson.AddPersonFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onBackClick(arg0);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): vm.isTabOfMain
        flag 1 (0x2L): vm.nullLayout
        flag 2 (0x4L): vm.inputPhone
        flag 3 (0x8L): vm
        flag 4 (0x10L): page
        flag 5 (0x20L): null
        flags 6, 8 (0x40L, 0x100L): vm.nullLayout.get() is false
        flags 7, 9 (0x80L, 0x200L): vm.nullLayout.get() is true
    flag mapping end*/
}
