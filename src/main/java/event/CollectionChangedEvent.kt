package event

/** Posted on EventBus whenever a collection is added or removed. */
class CollectionChangedEvent
