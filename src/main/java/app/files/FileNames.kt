package app.files

/** The file name's extension in lower case, without the dot; "" when it has none. */
fun String.fileExtension(): String = substringAfterLast('.', "").lowercase()
