/*
 * Mutable holder of template path, destination path and name, all initially empty.
 */
package ru.melnorel.kogen.entyties

import java.nio.file.Path

class ClassSetupEntity{
    var templatePath: Path = Path.of("")
    var destinationPath: Path = Path.of("")
    var name: String = ""
}
