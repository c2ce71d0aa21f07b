package app.overlay

/** EXIF attributes (tag to value) to put on a written image: those of the photo it was made from. */
class Overlay(val attributes: Map<String, String>)
