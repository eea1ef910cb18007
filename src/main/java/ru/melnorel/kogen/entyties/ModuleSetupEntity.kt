/*
 * Mutable holder of a module's template path and name, initially empty.
 */
package ru.melnorel.kogen.entyties

import java.nio.file.Path

class ModuleSetupEntity{
    var templatePath: Path = Path.of("")
    var name: String = ""
}
