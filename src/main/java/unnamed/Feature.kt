package unnamed

/**
 * The unlocked app as PrivChatService names it: ChatManager, published as ChatManager.current,
 * with its engine and its Tor lane (transport).
 */
typealias Feature = ChatManager
