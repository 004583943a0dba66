package server;

final class LegacyRoutes {
    private LegacyRoutes() {}

    static void register(StubServer s) {
    }
}
