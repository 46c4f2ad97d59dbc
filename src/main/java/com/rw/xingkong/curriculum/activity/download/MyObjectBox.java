/*
 * Produces an ObjectBox store builder set up for one entity, DownloadInfo. builder() passes the
 * byte model from getModel() into a new BoxStoreBuilder and then registers the DownloadInfo_
 * descriptor, so callers only need builder().
 */
package com.rw.xingkong.curriculum.activity.download;

import io.objectbox.BoxStoreBuilder;
import io.objectbox.ModelBuilder;

public class MyObjectBox {
    public static BoxStoreBuilder builder() {
        BoxStoreBuilder storeBuilder = new BoxStoreBuilder(getModel());
        // This registration gives the store the Java-side descriptor for the entity that the model
        // bytes declare under the name "DownloadInfo".
        storeBuilder.entity(DownloadInfo_.__INSTANCE);
        return storeBuilder;
    }

    // Builds the serialized model: the DownloadInfo entity and its properties with their ids and uids
    public static byte[] getModel() {
        ModelBuilder modelBuilder = new ModelBuilder();
        // Entity id 1 and its uid repeat the id pair given to the only entity declared below,
        // which is also the highest entity id in the model.
        modelBuilder.lastEntityId(1, 7162525171005972661L);
        modelBuilder.lastIndexId(0, 0L);
        modelBuilder.lastRelationId(0, 0L);
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("DownloadInfo");
        // lastPropertyId repeats the id and uid of "uid", property 13, which is the highest of the
        // thirteen properties declared below.
        entityBuilder.id(1, 7162525171005972661L).lastPropertyId(13, 9110711122325100443L);
        entityBuilder.flags(1);
        entityBuilder.property("id", 6).id(1, 4818093929618786587L).flags(1);
        entityBuilder.property("videoId", 9).id(2, 3841353072033982635L);
        entityBuilder.property("title", 9).id(3, 7154874899065203729L);
        entityBuilder.property("format", 9).id(4, 6669258359497302783L);
        entityBuilder.property("downloadMode", 5).id(5, 1942360309980858342L).flags(4);
        entityBuilder.property("videoCover", 9).id(6, 5898805796400311840L);
        entityBuilder.property("start", 6).id(7, 4504528345766156175L).flags(4);
        entityBuilder.property("end", 6).id(8, 6179847416661347154L).flags(4);
        entityBuilder.property("status", 5).id(9, 2334816090919693634L).flags(4);
        entityBuilder.property("createTime", 10).id(10, 4151893270211016132L);
        entityBuilder.property("definition", 5).id(11, 5651835135174922667L).flags(4);
        entityBuilder.property("cid", 5).id(12, 4211982423579305307L).flags(4);
        entityBuilder.property("uid", 5).id(13, 9110711122325100443L).flags(4);
        entityBuilder.entityDone();
        return modelBuilder.build();
    }
}
