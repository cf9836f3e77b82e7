/*
 * Connects discoverers, implementation factories and listeners into one device registry.
 * Discoverers report discoveries to this manager, which forwards each one to the factories that
 * findFactories returns for it; factories then report batches of implementations added or removed,
 * which the manager folds into Device objects and announces to listeners as created, updated or
 * lost. Discoverers and factories passed to the constructor get this manager as their listener in
 * init, and startDiscovery and stopDiscovery start and stop every registered discoverer.
 */
package app.device

import logging.LoggerFactory
import kotlin.reflect.KClass

class DeviceManager(
    private val listeners: MutableList<DeviceListener> = mutableListOf(),
    private val discoverers: MutableList<Discoverer> = mutableListOf(),
    private val implementationFactories: MutableMap<KClass<out Discovery>, MutableList<ImplementationFactory>> = mutableMapOf()
) : Discoverer.DiscoveryListener, ImplementationFactory.ImplementationListener {
    /**
     * Keys compare by DeviceIdentifier's any-value equality, under one hash code for all, so a
     * lookup here finds a device whose identifier changed or only partly matches.
     */
    private val devices = mutableMapOf<DeviceIdentifier, Device>()
    /**
     * Guards startDiscovery and stopDiscovery against repeating, and makes addDiscoverer start a
     * newcomer right away while discovery runs.
     */
    private var discovering = false

    private var logger = LoggerFactory.instance.logger

    init {
        for (discoverer in discoverers) {
            discoverer.listener = this
        }
        implementationFactories.forEach { (_, factories) ->
            factories.forEach { factory ->
                factory.listener = this
            }
        }
    }

    override fun onStateChanged(discoverer: Discoverer, discoveryState: Discoverer.State) {
        logger.debug("$discoverer changed state to $discoveryState")
        // Listeners are iterated over a copy, here and in each notification loop below, so one may
        // add or remove listeners inside its callback without disturbing the loop.
        for (listener in ArrayList(listeners)) {
            listener.onDiscovererStateChanged(discoverer, this)
        }
    }

    override fun onDiscoveryUpdated(discovery: Discovery) {
        val factories = findFactories(implementationFactories, discovery)
        // A null from findFactories means no factory handles this discovery; the event is dropped
        // after a warning.
        if (factories == null) {
            logger.warning("No factory to handle discovery updated event for $discovery")
            return
        }
        for (factory in factories) {
            factory.acceptsUpdated(discovery)
        }
    }

    override fun onDiscoveryMade(discovery: Discovery) {
        val factories = findFactories(implementationFactories, discovery)
        if (factories == null) {
            logger.warning("No factory to handle discovery made event for $discovery")
            return
        }
        for (factory in factories) {
            factory.acceptsMade(discovery)
        }
    }

    override fun onImplementationsRemoved(implementations: Array<Implementation>) {
        // The whole batch is resolved through the first implementation's identifier; first()
        // throws on an empty array.
        val identifier = implementations.first().identifier
        val device = getDevice(identifier)
        if (device == null) {
            logger.warning("${implementations.size} Implementations lost but no associated device could be found with identifier $identifier")
            return
        }
        for (implementation in implementations) {
            device.removeImplementation(implementation)
        }
        // The device is dropped from the map and reported lost only when it has no implementations
        // and is neither retained nor expecting loss; otherwise listeners get an update.
        if (device.isActive()) {
            logger.info("$device still active after losing implementations")
            for (listener in ArrayList(listeners)) {
                listener.onDeviceUpdated(this, device)
            }
        } else {
            logger.info("$device lost as it has no implementations")
            // Removes by value, matching through Device.equals, which compares identifiers.
            devices.values.remove(device)
            for (listener in ArrayList(listeners)) {
                listener.onDeviceLost(this, device)
            }
        }
    }

    override fun onImplementationsAdded(implementations: Array<Implementation>) {
        val identifier = implementations.first().identifier
        var created = false

        // The map lookup matches any stored key sharing one identifier value with the batch's
        // identifier, so a partial match joins an existing device; a new entry is keyed by that
        // batch identifier, even if the device later adopts another.
        val device = devices[identifier] ?: run {
            created = true
            Device(identifier).also {
                devices[identifier] = it
            }
        }
        for (implementation in implementations) {
            device.addImplementation(implementation)
        }

        if (created) {
            logger.info("${implementations.size} Implementations created for new device with identifier: $identifier")
            for (listener in ArrayList(listeners)) {
                listener.onDeviceCreated(this, device)
            }
        } else {
            logger.info("${implementations.size} Implementations added for existing device with identifier: $identifier")
            for (listener in ArrayList(listeners)) {
                listener.onDeviceUpdated(this, device)
            }
        }
    }

    override fun onDiscoveryLost(discovery: Discovery) {
        val factories = findFactories(implementationFactories, discovery)
        if (factories == null) {
            logger.warning("No factory to handle discovery lost event for $discovery")
            return
        }
        for (factory in factories) {
            factory.acceptsLost(discovery)
        }
    }

    fun addDiscoverer(discoverer: Discoverer) {
        // Duplicates are judged by equals; a discoverer added while discovery runs is started at
        // once.
        if (discoverers.contains(discoverer)) {
            logger.warning("Duplicate discoverer will not be added discoverer=$discoverer")
            return
        }
        logger.debug("Adding new discoverer $discoverer isDiscovering:$discovering")
        discoverers.add(discoverer)
        discoverer.listener = this
        if (discovering) {
            discoverer.start()
        }
    }

    fun addImplementationFactory(implementationFactory: ImplementationFactory): Boolean {
        logger.debug("Adding implementation factory for ${implementationFactory.supportedType.simpleName}")
        implementationFactory.listener = this
        return getOrCreateFactories(implementationFactories, implementationFactory.supportedType)
            .add(implementationFactory)
    }

    fun addListener(listener: DeviceListener) {
        if (listeners.contains(listener)) {
            logger.warning("Duplicate listener will not be added listener=$listener")
            return
        }
        logger.debug("Adding new listener $listener ")
        listeners.add(listener)
    }

    /**
     * Scans every device by its current identifier, unlike the keyed lookup in
     * onImplementationsAdded, so it also finds a device whose identifier changed after it was
     * stored.
     */
    fun getDevice(deviceIdentifier: DeviceIdentifier) = getDevices().find { it.identifier == deviceIdentifier }

    fun getDevices() = devices.values.toTypedArray()

    fun isDiscovering() = discovering

    fun removeDiscoverer(discoverer: Discoverer) {
        logger.debug("Removing discoverer $discoverer isDiscovering:$discovering")
        // Stopped before its listener is cleared, so state changes it reports while stopping can
        // still reach this manager; it is stopped even when discovery is off.
        discoverer.stop()
        discoverers.remove(discoverer)
        discoverer.listener = null
    }

    fun removeImplementationFactory(implementationFactory: ImplementationFactory): Boolean {
        logger.debug("Removing implementation factory for ${implementationFactory.supportedType}")
        val type = implementationFactory.supportedType
        // An unknown type returns false and leaves the factory's listener untouched; otherwise the
        // listener is cleared whether or not the factory was in the list.
        if (!implementationFactories.containsKey(type)) {
            logger.warning("Attempt to remove factory with unknown type $type, was the factory previously added?")
            return false
        }
        implementationFactory.listener = null
        return getOrCreateFactories(implementationFactories, type).remove(implementationFactory)
    }

    fun removeListener(listener: DeviceListener) {
        logger.debug("Removing listener $listener")
        listeners.remove(listener)
    }

    fun startDiscovery() {
        if (discovering) {
            return
        }
        logger.debug("Starting discovery with ${discoverers.size} discoverers")
        discovering = true
        for (discoverer in discoverers) {
            discoverer.start()
        }
    }

    fun stopDiscovery() {
        if (!discovering) {
            return
        }
        logger.debug("Stopping discovery with ${discoverers.size} discoverers")
        discovering = false
        for (discoverer in discoverers) {
            discoverer.stop()
        }
    }
}
