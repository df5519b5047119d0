/*
 * Holds a page's section list together with a banner that may be null.
 */
package modulepage

import dk.fensanix.shared_entities.domain.Banner
import dk.fensanix.shared_entities.domain.modules.AllerSectionList

data class AllerModulePage (val sectionList: AllerSectionList,
                            val banner: Banner?)
