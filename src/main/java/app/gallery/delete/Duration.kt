package app.gallery.delete

/** How long a snackbar message stays up (ComponentsKt.toSnackbarDuration maps it to Compose's). */
enum class Duration { SHORT, LONG, INDEFINITE }
