package processing

/** One processed photo: its source and the outcome, the saved file's Uri (the row the results screen takes). */
typealias ItemResult = app.gallery.delete.MediaDefinitionResult
