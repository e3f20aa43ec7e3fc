/*
 * Builds a version 1 greenDAO schema of five entities and writes the generated entity and DAO
 * classes into the directory given as the first argument. Each entity gets a Long id, then String
 * columns in the listed order; RecordData also gets a non-null int type after its strings.
 */
import org.greenrobot.greendao.generator.*;

/** greenDAO schema: entities -> com.ixvovex.model.data, DAOs -> com.crush.greendao. Arg: output dir. */
public class Gen {
    public static void main(String[] args) throws Exception {
        Schema schema = new Schema(1, "com.ixvovex.model.data");
        schema.setDefaultJavaPackageDao("com.crush.greendao");
        entity(schema, "JiQiData", "title", "cover", "desc", "covers");
        entity(schema, "PlantData", "title", "desc", "cover");
        entity(schema, "NewData", "title", "cover", "cover1", "subTitle", "company", "desc", "phone");
        entity(schema, "ZiXunData", "title", "cover", "subTitle", "time", "desc");
        Entity record = entity(schema, "RecordData", "name", "name2", "money", "use", "time2", "remark");
        record.addIntProperty("type").notNull();
        new DaoGenerator().generateAll(schema, args[0]);
    }

    /** An entity with a Long id and the given String properties. */
    private static Entity entity(Schema schema, String name, String... strings) {
        Entity entity = schema.addEntity(name);
        entity.addIdProperty();
        // Column order sets the generated constructor order that callers use, e.g. PlantData(null,
        // title, desc, cover).
        for (String property : strings) {
            entity.addStringProperty(property);
        }
        return entity;
    }
}
