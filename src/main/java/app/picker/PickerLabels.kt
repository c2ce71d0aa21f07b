package app.picker

/** The picker screen's texts for the picked media type: the centre label, the FAB's and the intro's. */
class PickerLabels(val centerLabel: String, val fabText: String, val tapTargetDescription: String)
