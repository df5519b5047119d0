package listitem

/**
 * Marks a model that a list shows as one item.
 */
interface ListItemModel
