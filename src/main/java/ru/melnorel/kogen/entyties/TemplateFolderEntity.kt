/*
 * Pairs a template folder's name with its filesystem path, both immutable.
 */
package ru.melnorel.kogen.entyties

import java.nio.file.Path

data class TemplateFolderEntity(val folderName: String, val path: Path)
