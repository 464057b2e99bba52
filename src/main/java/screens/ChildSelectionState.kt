package screens

import com.pritedor.android.data.model.ChildProfile

/** The dialog state of a picked child. */
class ChildSelectionState(val child: ChildProfile)
