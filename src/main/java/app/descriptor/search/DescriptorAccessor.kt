package app.descriptor.search

import descriptors.NodeDescriptor

/**
 * Maps a descriptor to its related descriptors.
 */
internal object DescriptorAccessor : (NodeDescriptor) -> Iterable<NodeDescriptor?> {
    /**
     * Entries may be null, as the declared element type allows.
     */
    override fun invoke(descriptor: NodeDescriptor): List<NodeDescriptor?> = descriptor.related()
}
