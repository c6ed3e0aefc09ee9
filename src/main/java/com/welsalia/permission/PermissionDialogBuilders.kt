package com.welsalia.permission

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.rainy.dialog.DialogBuilder

/** The explanation shown while a permission is asked for from a fragment. */
class FragmentDialogBuilder(fragment: Fragment, description: String) : DialogBuilder(description)

/** The explanation shown while a permission is asked for from an activity. */
class ActivityDialogBuilder(activity: FragmentActivity, description: String) : DialogBuilder(description)
