package screens

import com.pritedor.android.data.model.ChildProfile

/** The dialog state of a picked child: the settings child sheet shows it (StateSetterLambda kind 14 sets it). */
class ChildSelectionState(val child: ChildProfile)
