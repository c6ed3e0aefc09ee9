/*
 * A dialog callback for the reward dialog's binding, with nothing added to its base.
 */
package com.ralteza.traveltrackrecord.moudel.page.addPerson

import com.ralteza.traveltrackrecord.databinding.DialogRewardBinding
import com.rainy.dialog.BindViewCallback

open class RewardDialogCallback : BindViewCallback<DialogRewardBinding>()
