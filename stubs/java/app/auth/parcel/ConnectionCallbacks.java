package app.auth.parcel;

// Stand-in for the marker interface of play-services-basement's bound service connections
// (obfuscated there).

public interface ConnectionCallbacks {
}
