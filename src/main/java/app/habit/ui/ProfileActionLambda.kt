package app.habit.ui

/** A child's tap as ChildProfileItemLambda builds it: ProfileCallbackLambda stage 0 (hands the child on unless in edit mode). */
typealias ProfileActionLambda = ProfileCallbackLambda
