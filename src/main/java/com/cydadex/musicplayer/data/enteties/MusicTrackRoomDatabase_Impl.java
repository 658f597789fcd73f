package com.cydadex.musicplayer.data.enteties;

public final class MusicTrackRoomDatabase_Impl extends MusicTrackRoomDatabase {
    private volatile MusicTrackDao _musicTrackDao;

    @Override
    protected b.r.a.c_2 a(b.q.a_2 config) {
        // The first hash must equal the one written into room_master_table by the create callback.
        // 17 is the version passed on.
        b.q.h_2 _openCallback = new b.q.h_2(config, new MusicTrackDatabaseCallback(this, 17), "247130ec1ae5dc673a982bc2cc519e56", "955cf879116f5e53ea4719e19bf4a468");
        b.r.a.c_2.b_2.a_2 builder = b.r.a.c_2.b_2.a(config.b);
        builder.a(config.c);
        builder.a(_openCallback);
        b.r.a.c_2.b_2 helperConfig = builder.a();
        return config.a.a(helperConfig);
    }

    @Override
    protected b.q.d_2 c() {
        return new b.q.d_2(this, "music_track");
    }

    @Override
    public MusicTrackDao getMusicTrackDao() {
        // The volatile field allows the lock-free read. The second null check inside the lock
        // keeps the DAO to one instance.
        if(this._musicTrackDao != null) {
            return this._musicTrackDao;
        } else {
            synchronized(this) {
                if(this._musicTrackDao == null) {
                    this._musicTrackDao = new MusicTrackDaoImpl(this);
                }

                return this._musicTrackDao;
            }
        }
    }
}
