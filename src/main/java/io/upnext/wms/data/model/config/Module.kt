/*
 * Unannotated model grouping a module's name, index, resource ids and ModuleType.
 */
package io.upnext.wms.data.model.config

data class Module(
    val moduleName: String,
    val moduleIndex: Int,
    val moduleIconResId: Int,
    val moduleSelectorResId: Int,
    val moduleFragmentId: Int,
    val moduleType: ModuleType
)
