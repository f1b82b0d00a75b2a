package app.api.client;

// Stand-in for play-services-base's client owner implementation (obfuscated there).

public class ClientOwnerImpl implements ClientOwner {
}
