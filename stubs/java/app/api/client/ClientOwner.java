package app.api.client;

// Stand-in for the play-services-base type (obfuscated there) that owns a registered client.

public interface ClientOwner {
}
