/*
 * Exposes module and class template lists through getters that call FileLoader on every read, so
 * nothing is cached between reads.
 */
package ru.melnorel.kogen.ui.lists

import ru.melnorel.kogen.entyties.TemplateFolderEntity
import ru.melnorel.kogen.file.FileLoader

class TemplateListPresenter {

    val moduleTemplateList: List<TemplateFolderEntity>
        get() {
            return FileLoader.getModuleTemplatesPath()
        }

    val classesTemplateList: List<TemplateFolderEntity>
        get() {
            return FileLoader.getClassesTemplatesPath()
        }

}
